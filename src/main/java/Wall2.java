/*
 * Manages three CreatWall obstacles, all hidden at creation. Move calls a wall's own Move while
 * its Y exceeds g.hight, and otherwise repositions it below the lowest wall with a random X range
 * chosen by the screen code. Collision is called repeatedly: it detects a hit, costs a life, swaps
 * the ball for its second sprite, and then counts calls before respawning the ball.
 */
import java.util.Random;

public class Wall2 {
	private Gamecanvas g;
	private Ball ball;
	private CreatWall wall[];
	private Random rand;
	private long start=0;
	private long finish=0;
	private boolean dat;
	private boolean set_dat=true;
	private int count=0;
	boolean isCollision;
	
	
	public Wall2(Gamecanvas g, Ball ball) {
		this.g = g;
		this.ball = ball;
		rand = new Random();
		wall = new CreatWall[3];
		for(int i=0; i<3; i++){
			if(i==0){
				wall[i] = new CreatWall(g,ball);
				wall[i].setVisible(false);

			}else if(i==1){
				wall[i] = new CreatWall(g, ball);
				wall[i].setVisible(false);

			}else{
				wall[i] = new CreatWall(g, ball);
				wall[i].setVisible(false);

			}
		}
	}
	
	public void setLocation(int index){
		int x;
		int y;
		int maxY;
		int hight = g.getHightY();
		// The base is the larger of the canvas value and the lowest wall's Y, so a new wall lands
		// below every existing one. For example, screen 0 with hight 200 gives y in 240..259 and x
		// in 23..172.
		if(hight<getMax())
			hight=getMax();
		int screen = g.getScreen();
			if(screen == -1){
				maxY = 40;
				x = rand.nextInt(240)+23;
				y = hight+maxY+rand.nextInt(20);
				wall[index].setLocation(x, y);
			}else if(screen == 0){
				maxY = 40;
				x = rand.nextInt(150)+23;
				y = hight+maxY+rand.nextInt(20);
				wall[index].setLocation(x, y);
			}else if(screen == 1){
				maxY = 40;
				x = rand.nextInt(100)+20;
				y = hight+maxY+rand.nextInt(20);
				wall[index].setLocation(x, y);
			}else{
				maxY = 30;
				x = rand.nextInt(60)+10;
				y = hight+maxY+rand.nextInt(10);
				wall[index].setLocation(x, y);
			}
	}
	
	public void Move(int index){
		
		if(this.wall[index].getY()>g.hight){
			wall[index].Move();
		}else{
			setLocation(index);
		}
	}
	
	public CreatWall getWall(int index){
		switch(index){
		case 0:
			return wall[0];
		case 1:
			return wall[1];
		case 2:
			return wall[2];
		default:
			break;
		}
		// Any index outside 0..2 also returns wall[2].
		return wall[2];
	}
	
	public int getMax(){
		return Math.max(wall[0].getY(), Math.max(wall[1].getY(), wall[2].getY()));
	}
	
	
	public void Collision(){
		isCollision = false;
			if(wall[0].getSprite().isVisible()&&ball.getSprite().collidesWith(wall[0].getSprite(), true)||
				wall[1].getSprite().isVisible()&&ball.getSprite().collidesWith(wall[1].getSprite(), true)||
				wall[2].getSprite().isVisible()&&ball.getSprite().collidesWith(wall[2].getSprite(), true)){
				int life = g.getLife();
				isCollision = true;
				// Life only drops while it is at least 1, so it never goes negative.
				if(life-1>=0)
				g.setLife(life-1);
				int x = ball.getSprite().getX();
				int y = ball.getSprite().getY();
				ball.getSprite().setVisible(false);
				ball.setMoving(false);
				// set_dat lets the second sprite be placed once per hit. Because the ball is
				// hidden and Sprite.collidesWith reports no collision for hidden sprites, later
				// calls in the same cycle cost no more lives.
				if(set_dat){
				ball.getSprite2().setVisible(true);
				ball.getSprite2().setPosition(x-10, y-5);
				dat =true;
				set_dat=false;
				}
			}
		// after the hit animation, respawn the ball
		if(dat)
			count++;
		// From the fifth counted call both sprites are hidden. At 20 the ball is relocated, shown
		// and moving again, and the flags are reset for the next hit.
		if(count>=5){
			ball.getSprite2().setVisible(false);
			ball.getSprite().setVisible(false);
		}
		if(count==20){
			ball.setLocation();
			ball.getSprite().setVisible(true);
			dat=false;
			count = 0;
			ball.setMoving(true);
			set_dat = true;
		}
	}
}
